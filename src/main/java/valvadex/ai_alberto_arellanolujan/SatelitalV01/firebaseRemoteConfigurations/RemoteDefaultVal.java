package valvadex.ai_alberto_arellanolujan.SatelitalV01.firebaseRemoteConfigurations;

/**
 * One remote switch; the screens treat a value of exactly 1 as on.
 */
public final class RemoteDefaultVal {
    public final int value;

    public RemoteDefaultVal(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
