/*
 * Keeps the server's record of this device current. The two update methods first store a new push
 * token or nickname in the device information repository and then push. pushDeviceInformation
 * reads the stored device id, builds a request from the repository's current values plus the
 * permission checks of that moment, and sends it asynchronously. Outcomes are only logged, so
 * callers get no result and a failed push is not retried here.
 */
package com.brinotec.brinotec.api.v4.usecases;

import android.util.Log;

import com.brinotec.brinotec.api.v4.DeviceApi;
import com.brinotec.brinotec.api.v4.models.Device;
import com.brinotec.brinotec.api.v4.requests.UpdateDeviceRequest;
import com.brinotec.brinotec.api.v4.utils.BaseResponse;
import com.brinotec.brinotec.framework.AndroidPermissionChecker;
import com.brinotec.brinotec.framework.DeviceInformationRepository;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateDeviceUseCase {

    private static final String TAG = UpdateDeviceUseCase.class.getSimpleName();

    private final DeviceApi deviceApi;
    private final DeviceInformationRepository deviceInformationRepository;
    private final AndroidPermissionChecker androidPermissionChecker;

    @Inject
    public UpdateDeviceUseCase(DeviceApi deviceApi,
                               DeviceInformationRepository deviceInformationRepository,
                               AndroidPermissionChecker androidPermissionChecker){

        this.deviceApi = deviceApi;
        this.deviceInformationRepository = deviceInformationRepository;
        this.androidPermissionChecker = androidPermissionChecker;
    }

    /**
     * The token is stored even when the push is skipped for a missing id, so a later push carries
     * it.
     */
    public void updateFirebasePushToken(String pushToken) {
        deviceInformationRepository.setFirebasePushToken(pushToken);
        pushDeviceInformation();
    }

    public void updateNickName(String nickName) {
        deviceInformationRepository.setDeviceNickname(nickName);
        pushDeviceInformation();
    }

    /**
     * Public so a push can be sent without changing a value. Each request is rebuilt from current
     * state, so a permission granted since the last push is reported.
     */
    public void pushDeviceInformation() {

        String id = deviceInformationRepository.getGuid();

        // Without an id there is no device to address, so nothing is sent and only an error is
        // logged.
        if (id != null) {
            UpdateDeviceRequest updateDeviceRequest = createUpdateDeviceRequest();
            deviceApi.updateDevice(id, updateDeviceRequest)
                    .enqueue(new Callback<BaseResponse<Device>>() {
                        @Override
                        public void onResponse(Call<BaseResponse<Device>> call, Response<BaseResponse<Device>> response) {
                            Log.i(TAG, "Device information pushed with code " + response.code());
                        }

                        @Override
                        public void onFailure(Call<BaseResponse<Device>> call, Throwable t) {
                            Log.e(TAG, "Error when pushing device information", t);
                        }
                    });
        } else {
            Log.e(TAG, "Trying to push device information but device id is not yet set");
        }

    }

    /**
     * Each field is read at the moment the request is built. The photo library flag is filled from
     * the external storage permission check.
     */
    private UpdateDeviceRequest createUpdateDeviceRequest() {
        return new UpdateDeviceRequest.Builder()
                .appVersion(deviceInformationRepository.getAppVersion())
                .customName(deviceInformationRepository.getNickname())
                .firebasePushToken(deviceInformationRepository.getFirebasePushToken())
                .permissionBluetooth(androidPermissionChecker.hasPermissionForBluetooth())
                .permissionCamera(androidPermissionChecker.hasPermissionForCamera())
                .permissionLocation(androidPermissionChecker.hasPermissionForLocation())
                .permissionMicrophone(androidPermissionChecker.hasPermissionForMic())
                .permissionPhotoLibrary(androidPermissionChecker.hasPermissionForExternalStorage())
                .build();
    }
}
