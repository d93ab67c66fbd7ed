package mediautil;

import android.os.Build;

public final class DeviceInfo {

    public static final int sdkInt = Build.VERSION.SDK_INT;
}
