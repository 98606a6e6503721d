/*
 * Immutable value for one settings row with id, title, drawable and subtitle; equality, hash and
 * text form all cover all four fields.
 */
package settings;

import kotlin.jvm.internal.Intrinsics;

public final class SettingCell {

    public final int id;
    public final String title;
    public final int drawable;
    public final String subtitle;

    /**
     * Parameter order differs from field order: drawable comes second here but third in toString.
     */
    public SettingCell(int id, int drawable, String title, String subtitle) {
        this.id = id;
        this.title = title;
        this.drawable = drawable;
        this.subtitle = subtitle;
    }

    // Not meant to be called.
    public SettingCell() {
        // throw null raises a NullPointerException, so every call fails.
        throw null;
    }

    @Override
    public String toString() {
        return new StringBuilder("SettingCell(id=").append(id).append(", title=").append(title)
                .append(", drawable=").append(drawable).append(", subtitle=").append(subtitle).append(')').toString();
    }
    @Override
    public int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, giving ((id*31 + title)*31 +
        // drawable)*31 + subtitle, where a null string counts as 0.
        int result = Integer.hashCode(id) * 31;
        result = (result + ((title != null) ? title.hashCode() : 0)) * 31;
        result = (result + Integer.hashCode(drawable)) * 31;
        return result + ((subtitle != null) ? subtitle.hashCode() : 0);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof SettingCell))
            return false;

        SettingCell item = (SettingCell) object;
        if (id != item.id)
            return false;
        // Two null titles compare equal, and a null title never equals a non-null one.
        if (!Intrinsics.areEqual(title, item.title))
            return false;
        if (drawable != item.drawable)
            return false;
        if (!Intrinsics.areEqual(subtitle, item.subtitle))
            return false;

        return true;
    }
}
