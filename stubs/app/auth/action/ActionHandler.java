// Stands in for the QQ open SDK's action handler (as the app names it): handles the answer an SDK screen returns.
package app.auth.action;

import android.content.Intent;
import android.os.Bundle;

public interface ActionHandler {
    void handleAction(Intent intent, Bundle bundle);
}
