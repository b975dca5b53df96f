package files

/** The names the singleton component (app/base/AppComponent.kt) gives the meter's GATT connection and its info reader. */
typealias FileNameResolver = app.bluetooth.gatt.GattDeviceInfoReader
typealias LocalFileStorage = app.bluetooth.gatt.BluetoothGattManager
