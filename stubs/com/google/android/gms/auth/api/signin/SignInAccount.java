// Stands in for play-services-auth's SignInAccount (e-mail, Google account, user id), which is not
// a dependency here; GoogleSignInAccount itself is play-services-base's real class.
package com.google.android.gms.auth.api.signin;

public class SignInAccount {
    public final String email;
    public final GoogleSignInAccount googleSignInAccount;
    public final String userId;

    public SignInAccount(String email, GoogleSignInAccount googleSignInAccount, String userId) { this.email = email; this.googleSignInAccount = googleSignInAccount; this.userId = userId; }
}
