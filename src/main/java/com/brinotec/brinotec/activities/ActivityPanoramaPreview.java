package com.brinotec.brinotec.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.vr.sdk.widgets.pano.VrPanoramaEventListener;
import com.google.vr.sdk.widgets.pano.VrPanoramaView;
import com.brinotec.brinotec.databinding.ActivityPanoramaValidationBinding;
import com.brinotec.brinotec.framework.ImageUtils;

/**
 * Shows a panorama in a {@link VrPanoramaView}. The view's rendering is resumed, paused
 * and shut down along with this Activity's lifecycle methods.
 */
public class ActivityPanoramaPreview extends BaseActivity
{
    private static final String TAG = ActivityPanoramaPreview.class.getSimpleName();
    
    private ActivityPanoramaValidationBinding binding;
    
    /**
     * The image Uri goes in as Intent data and is loaded through Glide in loadIntentPanorama.
     */
    public static void startActivity(Context context, Uri imageUri)
    {
        Intent intent = new Intent(context, ActivityPanoramaPreview.class);
        intent.setData(imageUri);
        context.startActivity(intent);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityPanoramaValidationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The widget buttons and touch modes are set before any image is loaded.
        setupVrWidget();
        loadIntentPanorama();
    }
    
    /**
     * Sets up the virtual reality widget
     */
    private void setupVrWidget()
    {
        // Disable madatory integrations
        binding.panoView.setInfoButtonEnabled(false);
        binding.panoView.setFullscreenButtonEnabled(false);
        binding.panoView.setStereoModeButtonEnabled(false);
        
        // Allow other movements :
        binding.panoView.setFlingingEnabled(true);
        binding.panoView.setPureTouchTracking(true);
    }
    
    /**
     * Each call replaces the listeners set on the save and discard buttons.
     */
    public void showOptionsLayout(View.OnClickListener onConfirm, View.OnClickListener onDiscard)
    {
        binding.saveButtonContainer.setVisibility(View.VISIBLE);
        binding.savePano.setOnClickListener(onConfirm);
        binding.discardPano.setOnClickListener(onDiscard);
    }
    
    public void setLoading(boolean isLoading)
    {
        if (isLoading)
        {
            binding.loadingLayout.setVisibility(View.VISIBLE);
            binding.progressBar.setLoading(true);
        }
        else
        {
            binding.loadingLayout.setVisibility(View.GONE);
            binding.progressBar.setLoading(false);
        }
    }
    
    private void loadIntentPanorama()
    {
        Intent intent = getIntent();
        Uri intentUri = intent.getData();
        VrPanoramaView.Options options = new VrPanoramaView.Options();
        // TYPE_MONO makes the widget treat the image as a single panorama, not a stereo pair.
        options.inputType = VrPanoramaView.Options.TYPE_MONO;
        
        // Without Intent data nothing is loaded and the loading layout is never shown.
        if (intentUri != null)
        {
            setLoading(true);
            Glide.with(this)
                    .asBitmap()
                    .load(intentUri)
                    .into(new CustomTarget<Bitmap>()
                    {
                        @Override public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition)
                        {
                            // An exception from the pano view is only logged. Loading is cleared
                            // either way, so the spinner does not stay up.
                            try
                            {
                                // The low-resolution notice is shown only on this Glide path.
                                binding.textLowResPreview.setVisibility(View.VISIBLE);
                                binding.panoView.loadImageFromBitmap(resource, options);
                            }
                            catch (Exception e)
                            {
                                Log.e(TAG, "Error loading pano frim Glide", e);
                            }
                            setLoading(false);
                        }
    
                        // Nothing to release here; the bitmap has already gone to the pano view.
                        @Override public void onLoadCleared(@Nullable Drawable placeholder)
                        {
                        }
    
                        @Override public void onLoadFailed(@Nullable Drawable errorDrawable)
                        {
                            super.onLoadFailed(errorDrawable);
                            setLoading(false);
                        }
                    });
        }
    }
    
    private void loadBitmapPanorama(Bitmap bitmap)
    {
        // An invalid bitmap is ignored and leaves the loading state unchanged.
        if (ImageUtils.isBitmapValid(bitmap))
        {
            // Load the bitmap into the pano view
            VrPanoramaView.Options options = new VrPanoramaView.Options();
            options.inputType = VrPanoramaView.Options.TYPE_MONO;
            
            setLoading(true);
            
            // Loading ends through this listener on success or error. It replaces any listener set
            // before.
            binding.panoView.setEventListener(new VrPanoramaEventListener()
            {
                @Override public void onLoadSuccess()
                {
                    super.onLoadSuccess();
                    setLoading(false);
                }
    
                @Override public void onLoadError(String errorMessage)
                {
                    super.onLoadError(errorMessage);
                    setLoading(false);
                }
            });
            
            binding.panoView.loadImageFromBitmap(bitmap, options);
        }
    }
    
    private void loadByteArrayPanorama(byte[] jpegData)
    {
        // A null or empty array is ignored.
        if (jpegData != null && jpegData.length != 0)
        {
            // Load the JPEG data into the pano view
            VrPanoramaView.Options options = new VrPanoramaView.Options();
            options.inputType = VrPanoramaView.Options.TYPE_MONO;
        
            setLoading(true);
            
            binding.panoView.setEventListener(new VrPanoramaEventListener()
            {
                @Override public void onLoadSuccess()
                {
                    super.onLoadSuccess();
                    setLoading(false);
                }
    
                @Override public void onLoadError(String errorMessage)
                {
                    super.onLoadError(errorMessage);
                    setLoading(false);
                }
            });
        
            binding.panoView.loadImageFromByteArray(jpegData, options);
        }
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        // Rendering resumes in step with the Activity.
        binding.panoView.resumeRendering();
    }
    
    @Override
    protected void onPause()
    {
        // Prevent the view from rendering continuously when in the background.
        super.onPause();
        binding.panoView.pauseRendering();
    }
    
    @Override
    protected void onDestroy()
    {
        // Destroy the widget and free memory.
        super.onDestroy();
        binding.panoView.shutdown();
    }
}
