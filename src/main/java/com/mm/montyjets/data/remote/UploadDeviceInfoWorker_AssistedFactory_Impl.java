/*
 * Implements the assisted worker factory by forwarding each create call, with its Context and
 * WorkerParameters, to UploadDeviceInfoWorker_Factory.get, which adds the UserRepository.
 */
package com.mm.montyjets.data.remote;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UploadDeviceInfoWorker_AssistedFactory_Impl implements UploadDeviceInfoWorker_AssistedFactory {
  private final UploadDeviceInfoWorker_Factory delegateFactory;

  public UploadDeviceInfoWorker_AssistedFactory_Impl(UploadDeviceInfoWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UploadDeviceInfoWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Wraps a single impl in an InstanceFactory, so the returned provider hands out that same object
   * on every get.
   */
  public static Provider<UploadDeviceInfoWorker_AssistedFactory> create(
      UploadDeviceInfoWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UploadDeviceInfoWorker_AssistedFactory_Impl(delegateFactory));
  }
}
