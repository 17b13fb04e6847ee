/*
 * Stand-in for Play services' location host (settings check and fused location updates), which never
 * answers under Robolectric. Registered for the start and every test in robolectric.properties.
 */
package stub.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Play Services' location host, which never answers under Robolectric, answering as it does on a
 * device: the settings check passes while the device's location is on (else asks to resolve), and
 * fused updates are the device's fixes, i.e. Robolectric's LocationManager (simulateLocation).
 */
@Implements(LocationServices.class)
public class LocationHost {
    private static final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    @Implementation
    protected static SettingsClient getSettingsClient(Activity activity) {
        // Only whether location is on decides; the LocationSettingsRequest is ignored, while Play
        // services checks what it asks for.
        return host(SettingsClient.class, "checkLocationSettings", (name, args) -> {
            if (activity.getSystemService(LocationManager.class).isLocationEnabled()) {
                return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, null)));
            }
            PendingIntent turnOn = PendingIntent.getActivity(activity, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            return Tasks.forException(new ResolvableApiException(
                    new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null, turnOn)));
        });
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        LocationManager manager = activity.getSystemService(LocationManager.class);
        // Handles only the (request, callback, looper) form; fixes come from GPS_PROVIDER and the
        // request's priority and minimum distance are ignored, unlike the real client.
        return host(FusedLocationProviderClient.class, "LocationUpdates", (name, args) -> {
            if (name.startsWith("request")) {
                LocationCallback callback = (LocationCallback) args[1];
                LocationListener listener = (Location fix) ->
                        callback.onLocationResult(LocationResult.create(Collections.singletonList(fix)));
                listeners.put(callback, listener);
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                        ((LocationRequest) args[0]).getIntervalMillis(), 0f, listener, (Looper) args[2]);
            } else if (listeners.containsKey(args[0])) {
                manager.removeUpdates(listeners.remove(args[0]));
            }
            return Tasks.forResult(null);
        });
    }

    /** The device gets a location fix (delivered to the fused updates the app asked for). */
    public static void fix(double latitude, double longitude) {
        shadowOf(Looper.getMainLooper()).idle();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
    }

    @Resetter
    public static void reset() {
        listeners.clear();
    }

    private interface Answer {
        Object answer(String method, Object[] args);
    }

    /** A client of the given type that answers only the methods whose name contains the given part. */
    private static <T> T host(Class<T> type, String part, Answer answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            if (!method.getName().contains(part)) {
                throw new UnsupportedOperationException(method.getName());
            }
            return answer.answer(method.getName(), args);
        }));
    }
}
