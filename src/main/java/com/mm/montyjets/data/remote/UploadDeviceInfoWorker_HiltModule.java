/*
 * Declares a binding that exposes UploadDeviceInfoWorker_AssistedFactory as a
 * WorkerAssistedFactory for a ListenableWorker subtype.
 */
package com.mm.montyjets.data.remote;

import androidx.hilt.work.WorkerAssistedFactory;

import androidx.work.ListenableWorker;

public interface UploadDeviceInfoWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(UploadDeviceInfoWorker_AssistedFactory factory);
}
