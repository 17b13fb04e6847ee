/*
 * Stand-in for Firebase's token service, which these machines can't reach. Registered for the start and
 * every test in robolectric.properties.
 */
package stub.host;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.UUID;

/** FirebaseMessaging's registration token: one made for this install, kept for the process. */
@Implements(FirebaseMessaging.class)
public class TokenHost {
    private static final String TOKEN = UUID.randomUUID().toString();

    @Implementation
    protected Task<String> getToken() {
        // Always succeeds at once; Firebase's real call can fail when its service is unreachable.
        return Tasks.forResult(TOKEN);
    }
}
