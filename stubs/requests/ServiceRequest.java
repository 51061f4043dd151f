// Stands in for a play-services-auth-base request sent to the auth service (type only).
package requests;

public class ServiceRequest {
}
