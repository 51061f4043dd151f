// Stands in for Firebase Auth's call that goes on with a reCAPTCHA token. Nothing in the app
// creates one.
package remote;

public abstract class RecaptchaCall {
    public abstract Object proceedWithToken(String token);
}
