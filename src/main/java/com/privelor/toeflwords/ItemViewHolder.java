package com.privelor.toeflwords;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the title view and the three icon views of one list row.
 */
final class ItemViewHolder {

    TextView titleView;

    ImageView imageView;

    ImageView typeView;

    ImageView favoritesView;
} // End of: final class ItemViewHolder
