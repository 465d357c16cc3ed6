/*
 * Asks the user whether they are satisfied with the app. "Yes" logs an event and requests the Play
 * in-app review flow. "No" logs an event and opens a mail composer addressed to the marketing
 * email from UserPreferences, with the user's email in the subject. A further private method opens
 * the store listing and falls back to the web page when no market app handles the intent.
 */
package com.brinotec.brinotec.dialogs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.DesignDialog;
import com.brinotec.brinotec.framework.managers.LogEventManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.utils.NodalUtils;

public class DialogRateApp extends DesignDialog {

    private final static String TAG = DesignDialog.class.getSimpleName();
    /**
     * Kept typed as Activity because ReviewManagerFactory.create and launchReviewFlow take an
     * Activity. It also supplies string resources for the mail subject.
     */
    private final Activity activity;

    private final UserPreferences userPreferences;
    private final LogEventManager logEventManager;

    public DialogRateApp(Activity context,
                         UserPreferences userPreferences,
                         LogEventManager logEventManager) {
        super(context);

        this.activity = context;

        this.userPreferences= userPreferences;
        this.logEventManager = logEventManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setupDialog();
    }

    private void setupDialog() {
        addCardHeader(R.string.rate_dialog_title, R.string.rate_dialog_description);

        // Each button logs its event before acting, so the event is recorded even if the review or
        // mail step then fails.
        addPrimaryButton(R.string.Yes, view -> {
            logEventManager.logEvent("app_rating_user_satisfaction_yes");
            triggerInAppReview();
        });

        addSecondaryButton(R.string.No, view -> {
            logEventManager.logEvent("app_rating_user_satisfaction_no");
            sendEmailToSupport();
        });
    }

    private void triggerInAppReview() {
        // requestReviewFlow is asynchronous. The listener runs once the task finishes, and when
        // the task is not successful nothing is shown and nothing is logged.
        ReviewManager manager = ReviewManagerFactory.create(activity);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                try {
                    logEventManager.logEvent("app_rater_display");
                    ReviewInfo reviewInfo = task.getResult();
                    // The task returned by launchReviewFlow is not observed, so the dialog cannot
                    // tell whether a review was actually left.
                    manager.launchReviewFlow(activity, reviewInfo);
                } catch (Exception e) {
                    // Failures from getResult or the launch are only logged, so the user simply
                    // sees no review screen.
                    Log.i(TAG, "Error requesting in-app review", e);
                }
            }
        });
    }

    private void sendEmailToSupport() {
        String marketingEmail = userPreferences.getMarketingEmail();

        // The user's email is passed as the format argument of the subject string resource.
        String subject = activity.getString(
                R.string.rate_dialog_email_subject,
                userPreferences.getUserEmail()
        );
        // The marketing email is the recipient and the body is left empty for the user to write.
        NodalUtils.openMailComposer(getContext(), "Send us an email", marketingEmail, subject, "");
    }

    private void openPlaystoreRate() {
        final Context context = getContext();
        Uri uri = Uri.parse("market://details?id=com.brinotec.brinotec");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen out of the back stack once it is left.
        // CLEAR_WHEN_TASK_RESET marks it for clearing on a task reset, and MULTIPLE_TASK is added
        // alongside them.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // Fall back to the web store page when no market app is installed
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.brinotec.brinotec")));
        }
    }
}
