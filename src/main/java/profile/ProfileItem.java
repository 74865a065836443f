/*
 * Holds what one voice row of a rule shows. Its strings start empty rather than null, its
 * filterMatch flag starts false, and its row type is the ruleDetailItem layout. Values go in
 * through setters and come out through getters. ProfileItemCallback carries a row's click or
 * delete back to the screen's listener.
 */
package profile;

import com.lansalix.tts.LayoutRes;

/**
 * One voice of a voice rule, as its list shows it: names, the text it matches, speed and filter labels, its id.
 */
public class ProfileItem extends ProfileBaseItem {
    private String displayName = "";
    private String name = "";
    private String matchString = "";
    private String speedLabel = "";
    private boolean filterMatch;
    private String filterMatchLabel = "";
    private String detailUUID = "";

    /**
     * Fixed for every instance, so all voice rows share the ruleDetailItem layout.
     */
    @Override
    public int getType() {
        return LayoutRes.ruleDetailItem;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMatchString() {
        return matchString;
    }

    public void setMatchString(String matchString) {
        this.matchString = matchString;
    }

    public String getSpeedLabel() {
        return speedLabel;
    }

    public void setSpeedLabel(String speedLabel) {
        this.speedLabel = speedLabel;
    }

    public void setFilterMatch(boolean filterMatch) {
        this.filterMatch = filterMatch;
    }

    public String getFilterMatchLabel() {
        return filterMatchLabel;
    }

    public void setFilterMatchLabel(String filterMatchLabel) {
        this.filterMatchLabel = filterMatchLabel;
    }

    public String getDetailUUID() {
        return detailUUID;
    }

    public void setDetailUUID(String detailUUID) {
        this.detailUUID = detailUUID;
    }

    /**
     * Click and delete each pass back the row they came from.
     */
    public interface ProfileItemCallback {
        void onItemClick(ProfileItem item);

        void onItemDelete(ProfileItem item);
    }
}
