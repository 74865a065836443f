package com.lansalix.tts;

/**
 * Four reassignable static ids, kept apart from the per-letter fields of ResourceIdsPrimary.
 */
public abstract class ResourceIdsSecondary {
    public static int secondaryA = 2131820838;
    public static int secondaryB = 2131821676;
    public static int secondaryC = 2131821677;
    public static int secondaryD = 2131821678;
    public static int dialogStyle = R.style.DialogStyle;
    public static int windowAnimation = R.style.BottomDialogAnimation;
}
