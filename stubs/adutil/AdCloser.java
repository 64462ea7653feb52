// Plain stand-in for the Google Mobile Ads SDK's debug dialog part that closes it.
package adutil;

public interface AdCloser {
    void close();
}
