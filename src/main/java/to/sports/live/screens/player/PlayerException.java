/*
 * Checked exception that carries the failing URL, player type, error code and description of a
 * playback failure, and prints all four in its string form.
 */
package to.sports.live.screens.player;

public final class PlayerException extends Exception {
    public final String failingUrl;
    public final String playerType;
    public final Object errorCode;
    public final String description;

    /**
     * Mask 15 sets every bit, so all four fields end up null, including the description.
     */
    public PlayerException() {
        this(15, null, null, null);
    }

    @Override
    public final String toString() {
        return "Failing Url: " + failingUrl + ", Player Type: " + playerType + ", errorCode: " + errorCode + ", description: " + description;
    }

    // Bits in mask select the defaults: 1 failingUrl, 2 playerType, 4 errorCode (null);
    // 8 leaves description null instead of the default message.
    public PlayerException(int mask, String failingUrl, String playerType, String errorCode) {
        // The arguments are reordered for the four-field constructor, which takes description
        // third and error code last; mask 0 keeps every given value and adds the default message.
        this((mask & 1) != 0 ? null : failingUrl, (mask & 2) != 0 ? null : playerType,
                (mask & 8) == 0 ? "No stream available to play" : null,
                (mask & 4) != 0 ? null : errorCode);
    }

    public PlayerException(String failingUrl, String playerType, String description, Object errorCode) {
        this.failingUrl = failingUrl;
        this.playerType = playerType;
        this.errorCode = errorCode;
        this.description = description;
    }
}
