/*
 * Background job that reports this device's details to the server: it reads carrier and build
 * data, fills any field the stored device record lacks with those live values, and sends the
 * result through the user repository. Upload failures are only logged, and the job reports success
 * in every case that reaches the end.
 */
package com.mm.montyjets.data.remote

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.mm.montyjets.data.remote.model.UserDevice
import com.mm.montyjets.data.remote.repository.UserRepository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class UploadDeviceInfoWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val userRepository: UserRepository
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Resolved on first use inside the launched block.
     */
    private val telephonyManager by lazy {
        appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    /**
     * Assigned in doWork before updateUserDeviceInfo reads it.
     */
    private lateinit var deviceInfoRequest: UserDevice

    override suspend fun doWork(): Result {

        // coroutineScope returns only after the launched child finishes, so the join below finds
        // the job already complete.
        val task = coroutineScope {
            launch {
                val carrierName: String? = telephonyManager.simOperatorName
                val osVersion = Build.VERSION.RELEASE
                val phoneBrand = Build.BRAND
                val phoneModel = Build.MODEL
                val networkID = telephonyManager.networkOperator
                // The network operator string holds the MCC in its first three digits, followed by the MNC
                val mcc =
                    if (TextUtils.isEmpty(networkID)) 0 else networkID.substring(0, 3).toInt()
                val mnc =
                    if (TextUtils.isEmpty(networkID)) 0 else networkID.substring(3).toInt()
                val fcmToken = userRepository.getFCMToken()
                val appVersion = "1.0.12"
                val osName = "Android"
                val savedDevice = userRepository.getUserDevice()
                // Stored values win over live ones: a live reading is used only where the saved
                // record's field is null, and both notification flags default to on.
                deviceInfoRequest = UserDevice(
                    fcmToken = savedDevice.fcmToken ?: fcmToken,
                    osVersion = savedDevice.osVersion ?: osVersion,
                    phoneName = savedDevice.phoneName ?: phoneModel,
                    os = savedDevice.os ?: osName,
                    model = savedDevice.model ?: phoneModel,
                    brand = savedDevice.brand ?: phoneBrand,
                    mnc = savedDevice.mnc ?: mnc.toString(),
                    mcc = savedDevice.mcc ?: mcc.toString(),
                    appVersion = savedDevice.appVersion ?: appVersion,
                    systemInfo = savedDevice.systemInfo ?: "",
                    operatorName = savedDevice.operatorName ?: carrierName ?: "",
                    uploadSpeed = savedDevice.uploadSpeed ?: "",
                    downloadSpeed = savedDevice.downloadSpeed ?: "",
                    signalStrength = savedDevice.signalStrength ?: "",
                    requestNotif = savedDevice.requestNotif ?: true,
                    upcomingNotif = savedDevice.upcomingNotif ?: true
                )
                // Only the network call is guarded; a thrown exception is logged and the job still
                // ends in success.
                try {
                    updateUserDeviceInfo(deviceInfoRequest)
                } catch (e: Exception) {
                    Log.w("Put UserDevice Exception:", e.toString())
                }

            }
        }
        task.join()
        return Result.success()
    }


    private suspend fun updateUserDeviceInfo(infoRequest: UserDevice) =
        userRepository.updateUserDevice(infoRequest)


}
