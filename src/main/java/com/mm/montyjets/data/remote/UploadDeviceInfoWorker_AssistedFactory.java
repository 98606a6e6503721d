/*
 * Names the Hilt WorkManager factory type that produces UploadDeviceInfoWorker.
 */
package com.mm.montyjets.data.remote;

import androidx.hilt.work.WorkerAssistedFactory;

public interface UploadDeviceInfoWorker_AssistedFactory extends WorkerAssistedFactory<UploadDeviceInfoWorker> {
}
