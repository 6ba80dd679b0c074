/*
 * Holds fifteen ad switches, one per ad placement, each a RemoteDefaultVal. The constructor takes
 * a value for every placement plus a bit mask, and a set bit swaps the passed value for a new
 * switch of value 1. A caller can therefore leave placements unset and still have them on. Three
 * placements have getters; the rest are read through the public fields.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.firebaseRemoteConfigurations;

/**
 * The ad switches kept as one JSON value in remote config. Each bit of mask, lowest first, gives
 * the field in that place its default (on) instead of the value passed.
 */
public final class RemoteConfig {
    public final RemoteDefaultVal splashInterstitial;
    public final RemoteDefaultVal interstitialMain;
    public final RemoteDefaultVal permissionNative;
    public final RemoteDefaultVal languageNative;
    public final RemoteDefaultVal languageInterstitial;
    public final RemoteDefaultVal mainNative;
    public final RemoteDefaultVal mainBanner;
    public final RemoteDefaultVal moreInterstitial;
    public final RemoteDefaultVal satelliteListNative;
    public final RemoteDefaultVal searchNative;
    public final RemoteDefaultVal findInterstitial;
    public final RemoteDefaultVal mapInterstitial;
    public final RemoteDefaultVal compassInterstitial;
    public final RemoteDefaultVal currentLocationNative;
    public final RemoteDefaultVal appOpen;

    /**
     * Example: mask 5 (1 + 4) sets splashInterstitial and permissionNative to new switches of
     * value 1, whatever was passed for them, and keeps the other thirteen arguments. Bits from
     * 32768 upward are never tested, so they change nothing.
     */
    public RemoteConfig(RemoteDefaultVal splashInterstitial,
            RemoteDefaultVal interstitialMain,
            RemoteDefaultVal permissionNative,
            RemoteDefaultVal languageNative,
            RemoteDefaultVal languageInterstitial,
            RemoteDefaultVal mainNative,
            RemoteDefaultVal mainBanner,
            RemoteDefaultVal moreInterstitial,
            RemoteDefaultVal satelliteListNative,
            RemoteDefaultVal searchNative,
            RemoteDefaultVal findInterstitial,
            RemoteDefaultVal mapInterstitial,
            RemoteDefaultVal compassInterstitial,
            RemoteDefaultVal currentLocationNative,
            RemoteDefaultVal appOpen,
            int mask, Object unused) {
        // With the bit clear the argument is stored as is, null included; with the bit set the
        // field is always a fresh object and the argument is ignored.
        this.splashInterstitial = (mask & 1) != 0 ? new RemoteDefaultVal(1) : splashInterstitial;
        this.interstitialMain = (mask & 2) != 0 ? new RemoteDefaultVal(1) : interstitialMain;
        this.permissionNative = (mask & 4) != 0 ? new RemoteDefaultVal(1) : permissionNative;
        this.languageNative = (mask & 8) != 0 ? new RemoteDefaultVal(1) : languageNative;
        this.languageInterstitial = (mask & 16) != 0 ? new RemoteDefaultVal(1) : languageInterstitial;
        this.mainNative = (mask & 32) != 0 ? new RemoteDefaultVal(1) : mainNative;
        this.mainBanner = (mask & 64) != 0 ? new RemoteDefaultVal(1) : mainBanner;
        this.moreInterstitial = (mask & 128) != 0 ? new RemoteDefaultVal(1) : moreInterstitial;
        this.satelliteListNative = (mask & 256) != 0 ? new RemoteDefaultVal(1) : satelliteListNative;
        this.searchNative = (mask & 512) != 0 ? new RemoteDefaultVal(1) : searchNative;
        this.findInterstitial = (mask & 1024) != 0 ? new RemoteDefaultVal(1) : findInterstitial;
        this.mapInterstitial = (mask & 2048) != 0 ? new RemoteDefaultVal(1) : mapInterstitial;
        this.compassInterstitial = (mask & 4096) != 0 ? new RemoteDefaultVal(1) : compassInterstitial;
        this.currentLocationNative = (mask & 8192) != 0 ? new RemoteDefaultVal(1) : currentLocationNative;
        // 16384 is the fifteenth and highest bit tested, matching the fifteenth field.
        this.appOpen = (mask & 16384) != 0 ? new RemoteDefaultVal(1) : appOpen;
    }

    public final RemoteDefaultVal getInterstitialMain() {
        return interstitialMain;
    }

    public final RemoteDefaultVal getPermissionNative() {
        return permissionNative;
    }

    /**
     * SatellitesActivity turns list ad rows on only when this switch's value is exactly 1.
     */
    public final RemoteDefaultVal getSatelliteListNative() {
        return satelliteListNative;
    }
}
