/*
 * Parcelable creator for three sign-in types, chosen by the kind fixed at construction: 0 builds
 * through SignInObjects.account, 1 through SignInObjects.options, and any other kind a
 * SignInAccount, with newArray returning arrays of the matching type. Each createFromParcel branch
 * follows the same safe-parcel pattern: read the object header to learn where the payload ends,
 * read field headers in a loop and dispatch on the field id, skip ids it does not know, check the
 * end was hit exactly, then pass the collected values, or their defaults for absent ids, to a
 * factory or constructor.
 */
package app.signin;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.SignInObjects;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class SignInParcelCreator implements Parcelable.Creator {
    /**
     * createFromParcel and newArray branch on this same value, so a creator always reads and
     * allocates the same type.
     */
    public final int kind;

    /**
     * Reads one object starting at the parcel's current position and, on success, leaves the
     * position at that object's end.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0: {
                // validateObjectHeader gives the parcel position where this object's payload ends.
                // The loop reads fields until the position reaches that point.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Each local keeps its null, 0 or false start value when the parcel lacks that
                // field id, so a payload without some fields still builds an account.
                ArrayList<Scope> grantedScopes = null;
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                String givenName = null;
                String familyName = null;
                Uri photoUrl = null;
                String serverAuthCode = null;
                String obfuscatedIdentifier = null;
                long expirationTime = 0L;
                int version = 0;
                // Fields may come in any order; a repeated id overwrites the value read earlier.
                while (parcel.dataPosition() < end) {
                    // Casting the header to char keeps only its low 16 bits as the field id, so a
                    // header of 0x00100007 selects field 7; the full header still goes to each
                    // reader.
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            version = SafeParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 2: {
                            id = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case 3: {
                            idToken = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case 4: {
                            email = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case 5: {
                            displayName = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case 6: {
                            // Nested objects are built with their own CREATOR: Uri here, and a
                            // Scope list for field 10.
                            photoUrl = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        }
                        case 7: {
                            serverAuthCode = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case 8: {
                            expirationTime = SafeParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 9: {
                            obfuscatedIdentifier = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case 10: {
                            grantedScopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        }
                        case 11: {
                            givenName = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case 12: {
                            familyName = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        default:
                            // An id this switch does not know is skipped by its size, so extra
                            // fields are passed over rather than misread as later ones.
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                // The loop only stops at or past end, so this throws when the last field ran
                // beyond the object's bounds.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow the constructor's order, not the field ids. For example, id 8
                // (expirationTime) is passed before id 9 (obfuscatedIdentifier), but id 1 (version)
                // comes first.
                return SignInObjects.account(version, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedIdentifier, grantedScopes, givenName, familyName);
            }
            case 1: {
                // Same header, loop, skip and end check as kind 0, with GoogleSignInOptions field
                // ids 1 to 10.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                ArrayList<Scope> scopes = null;
                Account account = null;
                String serverClientId = null;
                String hostedDomain = null;
                String logSessionId = null;
                ArrayList<GoogleSignInOptionsExtensionParcelable> extensions = null;
                // The three flags stay false unless ids 4, 5 or 6 are present.
                boolean idTokenRequested = false;
                boolean forceCodeForRefreshToken = false;
                boolean serverAuthCodeRequested = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            version = SafeParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 2: {
                            scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        }
                        case 3: {
                            account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        }
                        case 4: {
                            idTokenRequested = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 5: {
                            serverAuthCodeRequested = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 6: {
                            forceCodeForRefreshToken = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 7: {
                            serverClientId = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case 8: {
                            hostedDomain = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case 9: {
                            extensions = SafeParcelReader.createTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            break;
                        }
                        case 10: {
                            logSessionId = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The flags are passed in id order, 4 then 5 then 6 (idTokenRequested,
                // serverAuthCodeRequested, forceCodeForRefreshToken), which differs from the order
                // they are declared above.
                return SignInObjects.options(version, scopes, account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
            }
            default: {
                // SignInAccount reads only ids 4, 7 and 8; any other id is skipped.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                GoogleSignInAccount account = null;
                // email and userId start as an empty string rather than null, so omitting field 4
                // or 8 still passes a non-null string; account stays null without field 7.
                String email = "";
                String userId = email;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 4: {
                            email = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case 7: {
                            account = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        }
                        case 8: {
                            userId = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SignInAccount(email, account, userId);
            }

        }
    }

    /**
     * The array type mirrors the createFromParcel branch for the same kind; a negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0: {
                return new GoogleSignInAccount[size];
            }
            case 1: {
                return new GoogleSignInOptions[size];
            }
            default: {
                return new SignInAccount[size];
            }

        }
    }

    /**
     * Any int is accepted; every value other than 0 and 1 means SignInAccount.
     */
    public SignInParcelCreator(int kind) {
        this.kind = kind;
    }
}
