/*
 * Loads server images into ImageViews with Glide, appending a relative path to the API's base
 * image URL and showing a fallback drawable while loading or when loading fails.
 */
package com.veltebex.mdzy.util.Glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.api.HttpApi;

public class GlideUtil {
    /**
     * The url must be a path relative to HttpApi.baseImageUrl, since it is appended to it as is.
     */
    public static void setImageWithUrl(Context context,String url,ImageView view){
        // Skipping the memory cache makes every bind fetch the image again instead of reusing a
        // bitmap held in memory.
        RequestOptions options=new RequestOptions().skipMemoryCache(true)
                .placeholder(R.drawable.university_logo_placeholder)
                .error(R.drawable.university_logo_placeholder);
        // The request follows the given context's lifecycle, and loading into the view replaces
        // any earlier request on that view.
        Glide.with(context)
                .load(HttpApi.baseImageUrl+url)
                .apply(options)
                .into(view);
    }

    /**
     * Same as above, with the given drawable as placeholder and error image instead of the logo.
     */
    public static void setImageWithUrl(Context context,String url,ImageView view,int placeholder){
        RequestOptions options=new RequestOptions().skipMemoryCache(true)
                .placeholder(placeholder)
                .error(placeholder);
        Glide.with(context)
                .load(HttpApi.baseImageUrl+url)
                .apply(options)
                .into(view);
    }
}
