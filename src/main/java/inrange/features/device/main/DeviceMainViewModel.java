/*
 * Adds nothing to BaseViewModel beyond fixing its type parameter to ScreenTarget.
 */
package inrange.features.device.main;

import app.navigation2.ScreenTarget;

import base.BaseViewModel;
public final class DeviceMainViewModel extends BaseViewModel<ScreenTarget> {}
