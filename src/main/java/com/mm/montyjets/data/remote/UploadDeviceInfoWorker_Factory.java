/*
 * Builds UploadDeviceInfoWorker objects whose Context and WorkerParameters come from the caller at
 * run time, while the UserRepository comes from an injected provider. Unlike the repository
 * factories, it does not implement Provider, because get needs those two runtime arguments.
 */
package com.mm.montyjets.data.remote;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.mm.montyjets.data.remote.repository.UserRepository;

import javax.inject.Provider;

public final class UploadDeviceInfoWorker_Factory {
  private final Provider<UserRepository> userRepositoryProvider;

  public UploadDeviceInfoWorker_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static UploadDeviceInfoWorker_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UploadDeviceInfoWorker_Factory(userRepositoryProvider);
  }

  public static UploadDeviceInfoWorker newInstance(Context application,
      WorkerParameters workerParams, UserRepository userRepository) {
    return new UploadDeviceInfoWorker(application, workerParams, userRepository);
  }

  /**
   * Reads a UserRepository from the provider on every call, then hands all three values to
   * newInstance.
   */
  public UploadDeviceInfoWorker get(Context application, WorkerParameters workerParams) {
    return newInstance(application, workerParams, userRepositoryProvider.get());
  }
}
