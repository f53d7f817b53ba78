/*
 * Static helpers that start Glide requests for ImageViews, block for a Bitmap, or deliver a
 * downloaded bitmap or its saved file path to a callback. Each Glide request begins from
 * BaseApplication.getInstance() rather than from the view's own context. The display overloads
 * differ only in which placeholder, error image or transformations they put into a fresh
 * RequestOptions. The download helpers report results through the two nested listener interfaces
 * and never touch a view.
 */
package com.evrelin.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.widget.ImageView;

import com.evrelin.base.BaseApplication;
import com.evrelin.net.R;
import com.evrelin.util.BitmapUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class GlideUtil {

    public static void loadImageBase64(ImageView imageView,String base64){
        // Only the text after the first comma is decoded, so the input must contain a comma, as a
        // data URI's header does; without one, index 1 is out of bounds and an exception is
        // thrown.
        byte[] decodedString = Base64.decode(base64.split(",")[1], Base64.DEFAULT);
        // BitmapFactory returns null for bytes it cannot decode, and the view then receives a null
        // bitmap.
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        imageView.setImageBitmap(decodedByte);
    }

    private static final String ALLOWED_URI_CHARS = "@#&=*+-_.,:!?()/~'%;$";
    public static void loadAvatarRound(ImageView view,Object obj){
        // Only an error image is set, with no placeholder, so the view keeps its current content
        // while loading.
        loadImage(view,obj,R.mipmap.default_user_avatar);
    }

    public static void loadImageAssets(ImageView view,Object obj){
        // obj is joined as text onto the asset scheme, so pass a path relative to the assets
        // folder, e.g. "icons/a.png".
        loadImage(view,"file:///android_asset/"+obj);
    }

    public static void loadImage(ImageView view,Object obj){
        loadImage(view,obj,R.mipmap.img_default);
    }

    /**
     * Placeholder shows while loading, errorResId replaces it on failure; a String argument picks
     * the String overload below instead, which does the same.
     */
    public static void loadImage(ImageView view,Object obj,int resId,int errorResId){
        RequestOptions options = new RequestOptions();
        options.placeholder(resId);
        options.error(errorResId);
        Glide.with(BaseApplication.getInstance()).load(obj).apply(options).into(view);
    }

    /**
     * A String obj resolves to the String overload further down, which behaves the same.
     */
    public static void loadImage(ImageView view,Object obj,int resId){
        RequestOptions options = new RequestOptions();
        options.error(resId);
        Glide.with(BaseApplication.getInstance()).load(obj).apply(options).into(view);
    }

    public static void roundedCornersLoadImage(ImageView view,Object obj){
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.banner_default);
        // RoundedCorners takes its radius in pixels, so the 20 does not scale with screen density;
        // chained results are discarded, so these settings rely on the calls changing options
        // itself.
        options.skipMemoryCache(false).apply(RequestOptions.bitmapTransform(new RoundedCorners(20)));
        Glide.with(BaseApplication.getInstance()).load(obj).apply(options).into(view);
    }

    public static void loadImage(ImageView view, Object obj, int resId, BitmapTransformation... transformation){
        RequestOptions options = new RequestOptions();
        options.error(resId);
        // The varargs array is passed straight through; Glide applies the transformations in the
        // order given.
        options.transforms(transformation);
        Glide.with(BaseApplication.getInstance()).load(obj).apply(options).into(view);
    }

    /**
     * Blocks the calling thread until Glide finishes; any failure, including interruption, is
     * printed and turned into a null return.
     */
    public static Bitmap loadSnycImage(Object obj){
         FutureTarget<Bitmap> futureTarget = Glide.with(BaseApplication.getInstance())
                .asBitmap()
                .load(obj)
                .submit();
        try {
            return futureTarget.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * value is not used for loading; it is handed back unchanged with the saved file path so the
     * caller can match results to requests.
     */
    public static void downloadImage(String url, Object value, final OnDownloadTarget listeners){
        Glide.with(BaseApplication.getInstance())
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>(){
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The decoded bitmap is written through BitmapUtil, and only the absolute
                        // path of the returned file reaches the listener.
                        String path = BitmapUtil.getInstance().saveBitmap(resource,"").getAbsolutePath();
                        listeners.finish(path,value);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // super is called first so SimpleTarget's own failure handling runs before
                        // the listener is told.
                        super.onLoadFailed(errorDrawable);
                        listeners.error();
                    }


                });
    }

    /**
     * Same download as above but hands over the in-memory Bitmap without saving it.
     */
    public static void downloadImage(String url, final OnDownloadBitmap listeners){
        Glide.with(BaseApplication.getInstance())
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>(){
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        listeners.finish(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        listeners.error();
                    }


                });
    }

    /**
     * Chosen over the Object version whenever the argument's static type is String.
     */
    public static void loadImage(ImageView view,String url,int errorResId){
        RequestOptions options = new RequestOptions();
        options.error(errorResId);
        Glide.with(BaseApplication.getInstance()).load(url).apply(options).into(view);
    }

    public static void loadImage(ImageView view,String url,int resId,int errorResId){
        RequestOptions options = new RequestOptions();
        options.error(errorResId);
        options.placeholder(resId);
        Glide.with(BaseApplication.getInstance()).load(url).apply(options).into(view);
    }


    /**
     * finish receives the saved file path and the caller's value; error is called once on load
     * failure with no detail.
     */
    public interface OnDownloadTarget{
        void finish(String path,Object obj);
        void error();
    }

    /**
     * Receives the decoded Bitmap on success, or error on failure.
     */
    public interface OnDownloadBitmap{
        void finish(Bitmap bitmap);
        void error();
    }
}
