/*
 * Sends app start to the main screen when the repository reports a logged-in user and to the auth
 * screen otherwise. It then finishes so it does not stay on the back stack.
 */
package com.dravelor.android.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.dravelor.android.Injection;
import com.dravelor.android.auth.AuthActivity;
import com.dravelor.android.data.Profile;
import com.dravelor.android.main.MainActivity;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, (Injection.provideUserRepository(this).isLoggedIn()) ?
                MainActivity.class : AuthActivity.class);
        // A profile passed as messageProfile is forwarded to the chosen screen; when there is
        // none, nothing is added.
        if (getIntent().getExtras() != null && getIntent().getExtras().getParcelable("messageProfile") != null)
            intent.putExtra("messageProfile", (Profile) getIntent().getExtras()
                    .getParcelable("messageProfile"));
        startActivity(intent);
        finish();
    }
}
