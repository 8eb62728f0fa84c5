package com.privelor.toeflwords;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.privelor.grereading.R;

/**
 * List adapter whose rows show a title and three background icons, each taken by position from
 * parallel arrays.
 */
final class WordListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private String[] titles;
    private int[] imageIds;
	private int[] typeIds;
	private int[] favoriteIds;
	
	private String logTag = "MultiLine";

    private int lastIndex = -1;
    private int firstIndex = -1;
    private int pendingIndex = -1;
    
    private UserManualWa activity;
    /**
     * The four arrays are kept by reference, not copied. The three int arrays must be at least as
     * long as titles.
     */
    public WordListAdapter(UserManualWa wa, Context context, String[] mTitles, int[] mImages, int[] mTypes, int[] mFavorites) {
        super();
        
        this.activity = wa;
        try {
            // Cache the LayoutInflate to avoid asking for a new one each time.
            inflater = LayoutInflater.from(context);

            // Icons bound to the rows.
            titles = mTitles;
            imageIds = mImages;
            typeIds = mTypes;
            favoriteIds = mFavorites;
        }
        catch (Exception e) {
        	Log.v(logTag, "dom" + e);
        }
    }
 
    /**
     * The number of items in the list is determined by the number of titles
     * in our array.
     *
     * @see android.widget.ListAdapter#getCount()
     */
    public final int getCount() {
        // titles sets the row count, so it must be non-null once the list is shown.
        return titles.length;
    }
    
    public final Object getItem(int position) {
        // The item is the boxed position itself, not the title.
        return position;
    }

    /**
     * Use the array index as a unique id.
     *
     * @see android.widget.ListAdapter#getItemId(int)
     */
    public final long getItemId(int position) {
        return position;
    }
    

    /**
     * Binds one row. It inflates a new view only when the list has no recycled convertView to
     * reuse.
     */
    public final View getView(int position, View convertView, ViewGroup parent) {
    	View view=convertView;
        if (convertView == null) {

            view = inflater.inflate(R.layout.list, null);

            // Creates a ViewHolder and store references to the four children views
            // we want to bind data to.
            UserManualWa.cachedHolder = new ItemViewHolder();
            UserManualWa.cachedHolder.titleView = (TextView) view.findViewById(R.id.title);
            UserManualWa.cachedHolder.imageView = (ImageView) view.findViewById(R.id.img);
            UserManualWa.cachedHolder.typeView = (ImageView) view.findViewById(R.id.type);
            UserManualWa.cachedHolder.favoritesView = (ImageView) view.findViewById(R.id.favorites);            

            view.setTag(UserManualWa.cachedHolder);
        } else {
            // Point the shared ViewHolder at the children of the recycled view.
        	UserManualWa.cachedHolder.titleView = (TextView) convertView.findViewById(R.id.title);
        	UserManualWa.cachedHolder.imageView = (ImageView) convertView.findViewById(R.id.img);
        	UserManualWa.cachedHolder.typeView = (ImageView) convertView.findViewById(R.id.type);
        	UserManualWa.cachedHolder.favoritesView = (ImageView) convertView.findViewById(R.id.favorites);
        }

        // cachedHolder is static and shared by every row, so its fields are valid only for the row
        // bound in this call.
        UserManualWa.cachedHolder.titleView.setText(titles[position]);
        // Each int is used as a drawable resource id for the view's background.
        UserManualWa.cachedHolder.imageView.setBackgroundResource(imageIds[position]);
        UserManualWa.cachedHolder.typeView.setBackgroundResource(typeIds[position]);
        UserManualWa.cachedHolder.favoritesView.setBackgroundResource(favoriteIds[position]);

        return view;
    }



}
