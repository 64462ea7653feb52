// Plain stand-in for the Google Mobile Ads SDK's load error.
package errors;

public final class AdLoadError {
    public final String message;

    public AdLoadError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
