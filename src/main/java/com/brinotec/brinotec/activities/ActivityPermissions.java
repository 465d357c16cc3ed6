package com.brinotec.brinotec.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.adapters.PermissionRecyclerViewAdapter;
import com.brinotec.brinotec.databinding.ActivityPermissionsBinding;
import com.brinotec.brinotec.framework.Admin;
import com.brinotec.brinotec.framework.AndroidPermission;
import com.brinotec.brinotec.framework.design.ViewPagerAnimator;
import com.brinotec.brinotec.framework.pojo.Permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * ActivityPermissions displays requests and asks for permission handling to the {@link AndroidPermission}.
 *
 * Pass the needed permissions and a page will be created and displayed for each one not granted yet.
 * When an item is clicked, the Android permission asking service is called.
 * The result is received in {@link #onRequestPermissionsResult(int, String[], int[])}.
 * In turn, this method will flag the related permission and pass to the next one if any.
 *
 * When the last page is passed or the user taps back, the list of {@link #acceptedPermissionCodes} is looked over.
 * The flow is aborted if any compulsory permission is not accepted.
 * Otherwise, the Activity returns {@link Activity#RESULT_OK}.
 */
@AndroidEntryPoint
public class ActivityPermissions extends Hilt_ActivityPermissions
{
    /**
     * Only Contract.createIntent stores this extra. After startActivity it is absent,
     * checkAndFinish returns -1, and Contract.parseResult treats -1 as denied.
     */
    private static final String EXTRA_REQUEST_CODE = "request_code";
    private static final String EXTRA_REQUESTED_PERMISSION_CODES = "extra_requested_codes";
    private static final String EXTRA_REQUIRED_PERMISSION_CODES = "extra_required_codes";
    
    private ActivityPermissionsBinding binding;
    
    @Inject
    AndroidPermission androidPermission;
    private PermissionRecyclerViewAdapter permissionAdapter;
    
    private int[] requiredPermissionCodes;
    private int[] requestedPermissionCodes;
    private List<Integer> acceptedPermissionCodes;
    
    /**
     * Show how to use the permission Activity
     * The "requiredCodesList" is a list of permissions the caller needs to continue to work.
     */
    public static void startActivity(Activity context, int requestCode, int[] requestedCodesList, int[] requiredCodesList)
    {
        Intent intent = new Intent(context, ActivityPermissions.class);
        intent.putExtra(EXTRA_REQUESTED_PERMISSION_CODES, requestedCodesList);
        // A null required list makes every requested permission compulsory.
        if (requiredCodesList != null)
        {
            intent.putExtra(EXTRA_REQUIRED_PERMISSION_CODES, requiredCodesList);
        }
        else
        {
            intent.putExtra(EXTRA_REQUIRED_PERMISSION_CODES, requestedCodesList);
        }
        // The caller's request code is not put in the extras; the result comes back through
        // onActivityResult with this code.
        context.startActivityForResult(intent, requestCode);
    }
    
    public static void startActivity(Activity context, int requestCode, int[] requestedCodesList)
    {
        startActivity(context, requestCode, requestedCodesList, null);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityPermissionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
        setupViewPager();
        loadViewPager();
    }
    
    private void init()
    {
        // Filled both with permissions already granted at start and with those granted during the
        // flow.
        this.acceptedPermissionCodes = new ArrayList<>();
        
        Intent intent = getIntent();
        requiredPermissionCodes = intent.getIntArrayExtra(EXTRA_REQUIRED_PERMISSION_CODES);
        requestedPermissionCodes = intent.getIntArrayExtra(EXTRA_REQUESTED_PERMISSION_CODES);
    }
    
    private void setupViewPager()
    {
        permissionAdapter = new PermissionRecyclerViewAdapter(this)
        {
            @Override
            public void onItemClicked(Permission item, PermissionVH viewholder)
            {
                // The permission's own code is the request code, which is why
                // onRequestPermissionsResult reads requestCode as a permission code.
                androidPermission.requestPermission(item.getRequestCode());
            }
            
            @Override
            public void onItemSecondaryClicked(Permission item, PermissionVH viewholder)
            {
                // The secondary action skips this permission without asking.
                nextPage();
            }
        };
        
        binding.viewPager.setAdapter(permissionAdapter);
        ViewPagerAnimator.setupAnimation(binding.viewPager, ViewPagerAnimator.AnimationType.PARALLAX);
    }
    
    private void loadViewPager()
    {
        List<Permission> permissionList = new ArrayList<>();
        for (int permItem : requestedPermissionCodes)
        {
            // An already granted permission counts as accepted and gets no page.
            if (androidPermission.isGranted(permItem))
            {
                acceptedPermissionCodes.add(permItem);
            }
            else
            {
                Permission permission = new Permission(permItem);
                // Codes other than 2 to 5 still get a page, but with no title, description or
                // drawable set.
                switch (permItem)
                {
                    case 2: // storage
                        permission.setTitleRes(R.string.permission_title_file);
                        permission.setDescriptionRes(R.string.permission_subtitle_file);
                        permission.setAnimatedDrawableRes(R.drawable.ic_illustration_storage_permission);
                        break;
                    case 3: // camera
                        permission.setTitleRes(R.string.permission_title_camera);
                        permission.setDescriptionRes(R.string.permission_subtitle_camera);
                        permission.setAnimatedDrawableRes(R.drawable.ic_illustration_camera_permission);
                        break;
                    case 4: // location
                        permission.setTitleRes(R.string.permission_title_location);
                        permission.setDescriptionRes(R.string.permission_subtitle_location);
                        permission.setAnimatedDrawableRes(R.drawable.ic_illustration_location_permission);
                        break;
                    case 5: // microphone
                        permission.setTitleRes(R.string.permission_title_mic);
                        permission.setDescriptionRes(R.string.permission_subtitle_mic);
                        permission.setAnimatedDrawableRes(R.drawable.ic_illustration_mic_permission);
                        break;
                }
                permissionList.add(permission);
            }
        }
        
        permissionAdapter.update(permissionList);
        binding.indicator.setViewPager(binding.viewPager);
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        
        // The permission is recorded only when verifyPermissions accepts the results. The page
        // advances whether it was granted or not.
        if (AndroidPermission.verifyPermissions(grantResults))
        {
            acceptedPermissionCodes.add(requestCode);
            
            // Code 3 is the camera permission in the switch above.
            if (requestCode == 3)
            {
                Admin.executeBackgroundTask(this);
            }
        }
        
        nextPage();
    }
    
    private void nextPage()
    {
        // The last page finishes the flow; any other page moves one step forward with animation.
        if (binding.viewPager.getCurrentItem() == permissionAdapter.getItemCount()-1)
        {
            checkAndFinish();
        }
        else
        {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem()+1, true);
        }
    }
    
    /**
     * RESULT_OK only when every required code was accepted; an empty required list always gives
     * RESULT_OK. The incoming request code is echoed back, or -1 if absent.
     */
    private void checkAndFinish()
    {
        // Check
        boolean isGranted = true;
        for (int requestCode : requiredPermissionCodes)
        {
            if (!acceptedPermissionCodes.contains(requestCode))
            {
                isGranted = false;
                break;
            }
        }
        // Create response
        
        Intent intent = new Intent();
        intent.putExtra(EXTRA_REQUEST_CODE, getIntent().getIntExtra(EXTRA_REQUEST_CODE, -1));
        if (isGranted)
        {
            setResult(Activity.RESULT_OK, intent);
        }
        else
        {
            setResult(Activity.RESULT_CANCELED, intent);
        }
        finish();
    }
    
    @Override
    public void onBackPressed()
    {
        // Back never leaves without a result; it runs the same check as passing the last page.
        checkAndFinish();
    }
    
    /**
     * A null required list is replaced by the requested list in createIntent.
     */
    public static class Request
    {
        private final int requestCode;
        private final int[] requestedPermissionCodes;
        private final int[] requiredPermissionCodes;
    
        public Request(int requestCode, int[] requestedPermissionCodes, int[] requiredPermissionCodes)
        {
            this.requestCode = requestCode;
            this.requestedPermissionCodes = requestedPermissionCodes;
            this.requiredPermissionCodes = requiredPermissionCodes;
        }
    
        public Request(int requestCode, int[] requestedPermissionCodes)
        {
            this(requestCode, requestedPermissionCodes, null);
        }
    }
    
    /**
     * A null code means denied.
     */
    public static class Response
    {
        private final Integer grantedRequestCode;
    
        private Response(Integer grantedRequestCode)
        {
            this.grantedRequestCode = grantedRequestCode;
        }
    
        public boolean wasAllowed()
        {
            return this.grantedRequestCode != null;
        }
    
        public Integer getGrantedRequestCode()
        {
            return grantedRequestCode;
        }
    
        public static Response allowed(int requestCode)
        {
            return new Response(requestCode);
        }
    
        public static Response denied()
        {
            return new Response(null);
        }
    }
    
    public static class Contract extends ActivityResultContract<Request, Response>
    {
    
        @NonNull @Override public Intent createIntent(@NonNull Context context, Request input)
        {
            Intent intent = new Intent(context, ActivityPermissions.class);
    
            intent.putExtra(EXTRA_REQUEST_CODE, input.requestCode);
            intent.putExtra(EXTRA_REQUESTED_PERMISSION_CODES, input.requestedPermissionCodes);
            if (input.requiredPermissionCodes != null)
            {
                intent.putExtra(EXTRA_REQUIRED_PERMISSION_CODES, input.requiredPermissionCodes);
            } else {
                intent.putExtra(EXTRA_REQUIRED_PERMISSION_CODES, input.requestedPermissionCodes);
            }
            return intent;
        }
    
        @Override public Response parseResult(int resultCode, @Nullable Intent intent)
        {
            // Denied when there is no data, no RESULT_OK, or no echoed request code. For example,
            // Request(3, {3, 4}) with both granted gives allowed(3).
            if (intent == null || resultCode != Activity.RESULT_OK)
            {
                return Response.denied();
            }
        
            int grantedRequest = intent.getIntExtra(EXTRA_REQUEST_CODE, -1);
            if (grantedRequest == -1)
            {
                return Response.denied();
            }
        
            return Response.allowed(grantedRequest);
        }
    }
    
    /**
     * Source retention only, so these values are checked by lint and not at runtime. They are
     * caller request codes, separate from the permission codes 2 to 5 used in loadViewPager.
     */
    @Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD, ElementType.LOCAL_VARIABLE, ElementType.ANNOTATION_TYPE})
    @IntDef({PermissionScreenRequestCode.REQUEST_CODE_ADD_TOUR, PermissionScreenRequestCode.REQUEST_CODE_TAKE_PHOTO,
            PermissionScreenRequestCode.REQUEST_CODE_TAKE_VIDEO, PermissionScreenRequestCode.REQUEST_CODE_TAKE_PANO,
            PermissionScreenRequestCode.REQUEST_CODE_CONNECT_ROTATOR, PermissionScreenRequestCode.REQUEST_CODE_OPEN_TOUR,
            PermissionScreenRequestCode.REQUEST_CODE_ADD_TOUR_LOCATION, PermissionScreenRequestCode.REQUEST_CODE_TAKE_FLOOR_PLAN, PermissionScreenRequestCode.REQUEST_CODE_SAVE_MEDIA,
            PermissionScreenRequestCode.REQUEST_CODE_TAKE_PHOTO_MOTORIZED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionScreenRequestCode
    {
        int REQUEST_CODE_ADD_TOUR = 0;
        int REQUEST_CODE_TAKE_PHOTO = 1;
        int REQUEST_CODE_TAKE_VIDEO = 2;
        int REQUEST_CODE_TAKE_PANO = 3;
        int REQUEST_CODE_CONNECT_ROTATOR = 4;
        int REQUEST_CODE_OPEN_TOUR = 5;
        int REQUEST_CODE_ADD_TOUR_LOCATION = 6;
        int REQUEST_CODE_TAKE_FLOOR_PLAN = 7;
        int REQUEST_CODE_SAVE_MEDIA = 8;
        int REQUEST_CODE_TAKE_PHOTO_MOTORIZED = 9;
    }
}
