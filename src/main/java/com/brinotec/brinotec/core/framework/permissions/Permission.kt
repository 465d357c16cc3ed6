package com.brinotec.brinotec.core.framework.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build
import android.os.Parcelable

import androidx.core.content.ContextCompat

import java.util.EnumSet

import kotlinx.parcelize.Parcelize

/**
 * A runtime permission required for features in the app.
 */
enum class Permission {
   /**
    * Required to capture photos and videos.
    */
   CAMERA {
      override val permissionNames get() = arrayOf(Manifest.permission.CAMERA)
   },
   
   /**
    * Required to capture videos.
    */
   MICROPHONE {
      override val permissionNames get() = arrayOf(Manifest.permission.RECORD_AUDIO)
   },
   
   /**
    * Required to write to shared storage (aka "external storage")
    */
   SHARED_STORAGE {
      // From Q on, no runtime permission is needed to write shared storage, so nothing is
      // requested and isGranted returns true.
      override val permissionNames get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         emptyArray()
      } else {
         arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
      }
   },
   
   /**
    * Fine location access.
    */
   LOCATION {
      override val permissionNames get() = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
   },
   
   /**
    * Required for bluetooth le scan and connection.
    */
   BLUETOOTH {
      // From S on, Bluetooth scan and connect are separate runtime permissions. Before S, a BLE
      // scan needs fine location instead, so LOCATION and BLUETOOTH share a name there.
      override val permissionNames get() =
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
         } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
         }
   },
   
   /**
    * Post notifications.
    */
   NOTIFICATIONS {
      // Before TIRAMISU, notifications need no runtime permission, so this always counts as
      // granted.
      override val permissionNames get() =
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arrayOf(Manifest.permission.POST_NOTIFICATIONS)
         else
            emptyArray()
   };
   
   /**
    * The set of actual manifest permission names.
    */
   abstract val permissionNames: Array<String>
   
   /**
    * Whether this is permission is granted.
    */
   fun isGranted(context: Context): Boolean {
      // all() on an empty array is true, so a permission with no names on this API level is always
      // granted.
      return permissionNames.all { permissionName ->
         ContextCompat.checkSelfPermission(context, permissionName) == PERMISSION_GRANTED
      }
   }
   
   /**
    * Defines a permission request.
    *
    * @property requiredPermissions The set of permissions whose grant is required.
    * @property optionalPermissions The set of permissions whose grant is optional.
    */
   @Parcelize
   class Request @JvmOverloads constructor(
      val requiredPermissions: Set<Permission>,
      val optionalPermissions: Set<Permission> = emptySet()
   ) : Parcelable {
      /**
       * Only required, never optional, for the single-permission form.
       */
      constructor(permission: Permission) : this(setOf(permission))
   }
   
   /**
    * Sets of permissions required per capture feature, for building a Request.
    */
   companion object {
      
      @JvmStatic
      val photoRequiredPermissions: Set<Permission> = EnumSet.of(CAMERA)
      
      @JvmStatic
      val motorizedPhotoRequiredPermissions: Set<Permission> = EnumSet.of(CAMERA, BLUETOOTH)
      
      @JvmStatic
      val videoRequiredPermissions: Set<Permission> = EnumSet.of(CAMERA, MICROPHONE)
      
      @JvmStatic
      val panoramaRequiredPermissions: Set<Permission> = EnumSet.of(CAMERA)
      
      @JvmStatic
      val floorPlanRequiredPermissions: Set<Permission> = EnumSet.of(CAMERA, LOCATION)
      
      @JvmStatic
      val documentRequiredPermissions: Set<Permission> = EnumSet.of(CAMERA)
   }
}
