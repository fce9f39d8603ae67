/*
 * Opens one of the app's screens from HomeActivity on click. kind chooses the destination
 * activity, and target supplies the HomeActivity used both as the Intent's context and to start
 * it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.torriren.berger.view.activities.CodeRedeemActivity;
import com.torriren.berger.view.activities.CodeSearchActivity;
import com.torriren.berger.view.activities.HomeActivity;
import com.torriren.berger.view.activities.PainterAccountSearchActivity;
import com.torriren.berger.view.activities.PainterDataUpdateActivity;
import com.torriren.berger.view.activities.PainterSearchActivity;
import com.torriren.berger.view.activities.ProfileActivity;

public final class HomeNavListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public HomeNavListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        // Kinds 0 to 6 map to painter search, profile, code search, code redeem, painter account
        // search, painter data update and profile again. Branches that break share the single
        // startActivity call after the switch.
        switch (this.kind) {
            case 0:
                intent = new Intent((HomeActivity) this.target, PainterSearchActivity.class);
                break;
            case 1:
                // Kind 1 starts the profile screen itself and returns, reaching the same result as
                // kind 6.
                Activity home = (HomeActivity) this.target;
                home.startActivity(new Intent(home, ProfileActivity.class));
                return;
            case 2:
                intent = new Intent((HomeActivity) this.target, CodeSearchActivity.class);
                break;
            case 3:
                intent = new Intent((HomeActivity) this.target, CodeRedeemActivity.class);
                break;
            case 4:
                intent = new Intent((HomeActivity) this.target, PainterAccountSearchActivity.class);
                break;
            case 5:
                intent = new Intent((HomeActivity) this.target, PainterDataUpdateActivity.class);
                break;
            case 6:
                intent = new Intent((HomeActivity) this.target, ProfileActivity.class);
                break;
            default:
                // Any other kind throws a NullPointerException before an activity is started.
                throw null;
        }
        ((HomeActivity) this.target).startActivity(intent);
    }
}
