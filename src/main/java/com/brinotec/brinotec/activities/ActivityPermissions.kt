package com.brinotec.brinotec.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.viewpager2.widget.ViewPager2
import com.brinotec.brinotec.adapters.PermissionPagerAdapter
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.core.framework.permissions.Permission
import com.brinotec.brinotec.core.framework.permissions.isGranted
import com.brinotec.brinotec.databinding.ActivityPermissionsBinding
import com.brinotec.brinotec.framework.Admin
import com.brinotec.brinotec.framework.design.ViewPagerAnimator
import com.brinotec.brinotec.framework.pojo.PermissionScreen
import dagger.hilt.android.AndroidEntryPoint
import java.util.EnumSet
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asExecutor

@AndroidEntryPoint
class ActivityPermissions : Hilt_ActivityPermissions() {
    private lateinit var binding: ActivityPermissionsBinding

    @Inject @IoDispatcher lateinit var ioDispatcher: CoroutineDispatcher

    //Listed permissions that will show in the view pager.
    private var listedPermissions: List<Permission> = listOf()

    //Request that caused this activity to be started.
    private val request by lazy(LazyThreadSafetyMode.NONE) {
        // Throws if the intent lacks EXTRA_REQUEST. Contract.createIntent always puts it there.
        IntentCompat.getParcelableExtra(intent, EXTRA_REQUEST, Permission.Request::class.java)!!
    }

    /**
     * Registered in a property initializer so the launcher exists before the activity is started,
     * as the Activity Result API requires.
     */
    private val requestPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val granted = result.values.isNotEmpty() && result.values.all { it }
            // User swiping is disabled, so the current page is the one whose button launched this
            // request.
            val currentPermission = listedPermissions[binding.viewPager.currentItem]
            if (granted && currentPermission == Permission.CAMERA) {
                //Camera access was just granted, run the background task.
                @Suppress("DEPRECATION")
                Admin.executeBackgroundTask(this, ioDispatcher.asExecutor())
            }
            //If a required permission is rejected, finish; otherwise continue.
            if (!granted && currentPermission in request.requiredPermissions) {
                checkAndFinish()
            } else {
                nextPage(binding.viewPager)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On a restore the saved list is reused rather than rebuilt from current grants, so page
        // indices still match the pager's position.
        listedPermissions = if (savedInstanceState == null) {
            //Combine required and optional as the order will be based on the enum itself.
            EnumSet.noneOf(Permission::class.java).apply {
                addAll(request.requiredPermissions)
                addAll(request.optionalPermissions)
            }.filter { !it.isGranted(this@ActivityPermissions) }
        } else {
            // Names written by onSaveInstanceState. valueOf throws if an enum constant has been
            // renamed since.
            savedInstanceState.getStringArrayList(STATE_LISTED_PERMISSIONS)!!
                .map { Permission.valueOf(it!!) }
        }
        setupViewPager(listedPermissions)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //No need to save required/optional requests as they can be derived from the intent.
        outState.putStringArrayList(
            STATE_LISTED_PERMISSIONS,
            listedPermissions.mapTo(ArrayList()) { it.name }
        )
    }

    private fun setupViewPager(permissions: List<Permission>) {
        val screens = permissions.map { PermissionScreen.fromPermission(it) }
        binding.viewPager.apply {
            //Disable user input.
            isUserInputEnabled = false
            //Setup adapter.
            adapter = PermissionPagerAdapter(
                screens,
                request.requiredPermissions,
                { requestPermissionsLauncher.launch(it.permission.permissionNames) },
                { nextPage(binding.viewPager) }
            )
        }
        binding.indicator.setViewPager(binding.viewPager)
        ViewPagerAnimator.setupAnimation(binding.viewPager, ViewPagerAnimator.AnimationType.PARALLAX)
    }

    private fun nextPage(viewPager: ViewPager2) {
        // Starts after the current page and skips permissions that are already granted, for
        // example ones a previous request granted alongside.
        val index = listedPermissions.indexOfFirst(viewPager.currentItem + 1) {
            !it.isGranted(this@ActivityPermissions)
        }
        if (index == -1) checkAndFinish() else viewPager.setCurrentItem(index, true)
    }

    /**
     * Same as [List.indexOfFirst], but this allows setting an initial index.
     */
    private inline fun <T> List<T>.indexOfFirst(initialIndex: Int, predicate: (T) -> Boolean): Int {
        when {
            // Past the last page there is nothing left to show, so -1 leads to checkAndFinish.
            initialIndex <= lastIndex ->
                for (i in initialIndex..lastIndex) {
                    if (predicate(this[i])) return i
                }
            else -> return -1
        }
        return -1
    }

    private fun checkAndFinish() {
        // Only required permissions decide the result. Denied optional ones still give RESULT_OK.
        val result = if (request.requiredPermissions.isGranted(this)) RESULT_OK else RESULT_CANCELED
        setResult(result, null)
        finish()
    }

    companion object {
        private const val EXTRA_REQUEST = "request"

        private const val STATE_LISTED_PERMISSIONS = "listed_permissions"
    }

    class Contract @Inject constructor() : ActivityResultContract<Permission.Request, Boolean>() {
        override fun createIntent(context: Context, input: Permission.Request): Intent =
            Intent(context, ActivityPermissions::class.java).putExtra(EXTRA_REQUEST, input)

        override fun parseResult(resultCode: Int, intent: Intent?) = resultCode == RESULT_OK

        /**
         * When every required permission is already held, true is returned and the activity never
         * starts, so optional permissions are not asked for.
         */
        override fun getSynchronousResult(context: Context, input: Permission.Request) =
            if (input.requiredPermissions.isGranted(context)) SynchronousResult(true) else null
    }
}
