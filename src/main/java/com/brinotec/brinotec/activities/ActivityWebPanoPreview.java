package com.brinotec.brinotec.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.core.content.IntentCompat;

import com.brinotec.brinotec.database.entities.PanoEntity;
import com.brinotec.brinotec.database.entities.TourEntity;
import com.brinotec.brinotec.databinding.ActivityWebPanoPreviewBinding;
import com.brinotec.brinotec.features.gallery.common.GalleryToolbar;
import com.brinotec.brinotec.framework.managers.UserManager;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Shows the public web viewer of a rendered pano, or of a whole tour, in a WebView. The loading
 * overlay stays up until the first page has finished loading.
 */
@AndroidEntryPoint
public class ActivityWebPanoPreview extends Hilt_ActivityWebPanoPreview
{
    private static final String EXTRA_PANO = "pano";
    private static final String EXTRA_TOUR = "tour";

    @Inject
    UserManager userManager;

    private ActivityWebPanoPreviewBinding binding;

    public static void startActivity(Context context, PanoEntity panoEntity)
    {
        context.startActivity(new Intent(context, ActivityWebPanoPreview.class).putExtra(EXTRA_PANO, panoEntity));
    }

    public static void startActivity(Context context, TourEntity tourEntity)
    {
        context.startActivity(new Intent(context, ActivityWebPanoPreview.class).putExtra(EXTRA_TOUR, tourEntity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityWebPanoPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        PanoEntity panoEntity = IntentCompat.getParcelableExtra(getIntent(), EXTRA_PANO, PanoEntity.class);
        TourEntity tourEntity = IntentCompat.getParcelableExtra(getIntent(), EXTRA_TOUR, TourEntity.class);

        setupToolbar(panoEntity);
        setupWebView();

        String url = panoEntity != null ? panoEntity.getPublicAccessUrl()
                : tourEntity != null ? tourEntity.getPublicAccessUrl() : null;
        // Nothing to show without a public URL.
        if (url == null) {
            finish();
            return;
        }
        setLoading(true);
        binding.webView.loadUrl(url);
    }

    /**
     * Only a pano can be shared from here; a tour gets the close button alone.
     */
    private void setupToolbar(@Nullable PanoEntity panoEntity)
    {
        binding.toolbar.setActionClickListener(GalleryToolbar.Action.CLOSE, v -> finish());
        if (panoEntity != null) {
            binding.toolbar.setActionClickListener(GalleryToolbar.Action.SHARE,
                    v -> userManager.shareMediaItem(this, panoEntity));
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView()
    {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                setLoading(false);
            }
        });
    }

    private void setLoading(boolean loading)
    {
        binding.containerLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.progressBar.setLoading(loading);
    }

    @Override
    protected void onDestroy()
    {
        if (binding != null) {
            binding.webView.destroy();
        }
        super.onDestroy();
    }
}
