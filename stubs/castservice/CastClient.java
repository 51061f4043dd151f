// Stands in for play-services-cast's client (a GmsClient) whose getService() gives the bound
// service proxy. Nothing in the app creates one.
package castservice;

public abstract class CastClient {
    public abstract Object getService();
}
