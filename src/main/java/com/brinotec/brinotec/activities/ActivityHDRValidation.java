/*
 * Shows the HDR validation screen: onCreate inflates its layout, then initView binds the image
 * viewer, save-button container and discard and save buttons to fields.
 */
package com.brinotec.brinotec.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.database.entities.PhotoEntity;
import com.brinotec.brinotec.framework.design.RoundedButton;

import java.io.File;

public class ActivityHDRValidation extends BaseActivity {
    private SubsamplingScaleImageView imageView;
    private RelativeLayout saveButtonContainer;
    private ImageView buttonDiscard;
    private RoundedButton buttonSave;

    private PhotoEntity photoEntity;
    private File hdrFile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView, because findViewById returns null until
        // the layout is inflated.
        setContentView(R.layout.activity_hdr_validation);
        initView();
    }

    private void initView() {
        // Each generic findViewById result is cast to the field's type, so the layout's view
        // classes must match or a ClassCastException follows.
        imageView = findViewById(R.id.image_view);
        saveButtonContainer = findViewById(R.id.save_button_container);
        buttonDiscard = findViewById(R.id.button_discard);
        buttonSave = findViewById(R.id.button_save);

    }
}
