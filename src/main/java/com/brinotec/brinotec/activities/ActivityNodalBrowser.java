package com.brinotec.brinotec.activities;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.databinding.ActivityNodalBrowserBinding;
import com.brinotec.brinotec.framework.design.AnimationTools;
import com.brinotec.brinotec.framework.design.DesignTools;
import com.brinotec.brinotec.framework.utils.StringUtils;

/**
 * In-app browser for the URL passed as Intent data. The toolbar collapses while the page scrolls
 * down and expands on any other scroll.
 */
public class ActivityNodalBrowser extends BaseActivity
{
    public static final String URL_CATCH_SCHEME = "nodalviewbrowser://";
    
    private ActivityNodalBrowserBinding binding;
    private ValueAnimator currentToolbalAnimator;
    
    /**
     * The URL travels as Intent data and is read back by getAndLoadUrl.
     */
    public static void open(Context context, String url)
    {
        Intent intent = new Intent(context, ActivityNodalBrowser.class);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }
    
    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityNodalBrowserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setStatusBarColor(getResources().getColor(R.color.very_lighter_grey));
        // The web view is configured before the first load, so its clients are in place when
        // loading starts.
        setupWebview();
        getAndLoadUrl();
        setListeners();
    }
    
    private void setListeners()
    {
        binding.closeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                onBackPressed();
            }
        });
    }
    
    private void getAndLoadUrl()
    {
        // Without Intent data nothing is loaded. A present URL first goes through
        // StringUtils.filterUrlToValidProtocol.
        String url = getIntent().getDataString();
        if (url != null)
        {
            url = StringUtils.filterUrlToValidProtocol(url);
            binding.webView.loadUrl(url);
        }
    }
    
    private void setupWebview()
    {
    
        binding.webView.setWebChromeClient(new WebChromeClient()
        {
            @Override public void onReceivedTitle(WebView view, String title)
            {
                super.onReceivedTitle(view, title);
                // The URL label is refreshed only when a title arrives, so it follows the page
                // that produced that title.
                binding.pageUrl.setText(binding.webView.getUrl());
                binding.pageTitle.setText(title);
            }
        
            @Override public void onProgressChanged(WebView view, int newProgress)
            {
                super.onProgressChanged(view, newProgress);
                // Only 0 and 100 change the loading state; values in between leave it as it is.
                if (newProgress == 0)
                {
                    setLoading(true);
                }
                else if (newProgress == 100)
                {
                    setLoading(false);
                }
            }
        
            @Override public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg)
            {
                // New windows reuse this same WebView instead of opening a second one, so such a
                // link replaces the current page. Returning true reports the window as created.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(binding.webView);
                resultMsg.sendToTarget();
            
                return true;
            }
        });
    
        binding.webView.setWebViewClient(new WebViewClient()
        {
            @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
            {
                // Every navigation is loaded again in this view. Returning true stops the default
                // handling of the request.
                binding.webView.loadUrl(request.getUrl().toString());
                return true;
            }
        });
    
        // This runs before getAndLoadUrl in onCreate, so the first page starts with no cache and
        // no back history.
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        
        binding.webView.setOnScrollChangeListener(new View.OnScrollChangeListener()
        {
            @Override public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
            {
                // scrollY growing means scrolling down, which collapses. Equal values fall into
                // the expand branch.
                if (oldScrollY < scrollY)
                {
                    collapseToolbar(true);
                }
                else
                {
                    collapseToolbar(false);
                }
            }
        });
    }
    
    private void collapseToolbar(boolean collapseState)
    {
        // Cancelling the running animation keeps two animators from writing the toolbar height at
        // the same time.
        if (currentToolbalAnimator != null)
        {
            currentToolbalAnimator.cancel();
        }
        
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.toolbar.getLayoutParams();
        // The animation starts from the current height, so a reversed animation continues from
        // where the cancelled one stopped.
        int startValue = layoutParams.height;
        float endValue;
        if (!collapseState)
        {
            AnimationTools.scaleTo(binding.closeButton, 1, 200, null, null);
            endValue = DesignTools.convertDpToPx(this, 50); // Set to expanded size
        }
        else
        {
            AnimationTools.scaleTo(binding.closeButton, 0.6f, 200, null, null);
            endValue = DesignTools.convertDpToPx(this, 30); // Set to collapsed size
        }
        int[] animationValues = new int[] {startValue, (int) endValue};
        
        // Frame values are compared exactly with these ints. The URL label hides only on the exact
        // collapsed height and shows only on the exact expanded one. For example, at density 2.0
        // these are 60 px and 100 px.
        final int toolbarCollapsedSize = (int) DesignTools.convertDpToPx(this, 30);
        final int toolbarExpandedSize = (int) DesignTools.convertDpToPx(this, 50);
        
        
        currentToolbalAnimator = ValueAnimator.ofInt(animationValues);
        currentToolbalAnimator.setDuration(200);
        currentToolbalAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override public void onAnimationUpdate(ValueAnimator animation)
            {
                int value = (Integer) animation.getAnimatedValue();
                layoutParams.height = value;
                // Setting the params again is what applies the changed height to the layout.
                binding.toolbar.setLayoutParams(layoutParams);
                
                if (value == toolbarCollapsedSize)
                {
                    binding.pageUrl.setVisibility(View.GONE);
                }
                else if (value == toolbarExpandedSize)
                {
                    binding.pageUrl.setVisibility(View.VISIBLE);
                }
            }
        });
        currentToolbalAnimator.start();
    }
    
    private void setLoading(boolean isLoading)
    {
        // The page cannot be touched while loading, and its title stays hidden until loading ends.
        AnimationTools.setEnabled(binding.webView, !isLoading);
        binding.progressBar.setLoading(isLoading);
        
        if (isLoading)
        {
            binding.pageTitle.setVisibility(View.GONE);
        }
        else
        {
            binding.pageTitle.setVisibility(View.VISIBLE);
        }
    }
    
    // <editor-fold desc="Webview with working input">
    public static class NodalWebView extends WebView
    {
        public NodalWebView(Context context)
        {
            super(context);
            init();
        }
    
        public NodalWebView(Context context, AttributeSet attrs)
        {
            super(context, attrs);
            init();
        }
    
        public NodalWebView(Context context, AttributeSet attrs, int defStyleAttr)
        {
            super(context, attrs, defStyleAttr);
            init();
        }
    
        /**
         * Focus in touch mode lets the page's input fields take focus from a tap.
         */
        protected void init()
        {
            this.setFocusable(true);
            this.setFocusableInTouchMode(true);
        }
        
        @Override public InputConnection onCreateInputConnection(EditorInfo outAttrs)
        {
            // Claiming to be a text editor and returning a plain-text connection with a Done
            // action lets the soft keyboard attach to this view.
            BaseInputConnection bic = new BaseInputConnection(this, false);
            outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
            outAttrs.inputType = InputType.TYPE_CLASS_TEXT;
            return bic;
        }
    
        @Override public boolean onCheckIsTextEditor()
        {
            return true;
        }
    }
    // </editor-fold>
}
