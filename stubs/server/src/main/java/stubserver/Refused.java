package stubserver;

/**
 * A request the stand-in for the app's API server refuses (wrong password, taken phone, missing
 * parameter, ...): answered as code 1 with this message, which the app shows.
 */
final class Refused extends RuntimeException {

    Refused(String message) {
        super(message);
    }
}
