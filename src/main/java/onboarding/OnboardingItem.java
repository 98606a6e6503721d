/*
 * Immutable value holding one drawable resource id for an onboarding page; equality and hash code
 * depend only on that id.
 */
package onboarding;

/**
 * Component for onboarding item
 */
public final class OnboardingItem {

    public final int imageRes;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OnBoardingItem(imageRes=");
        builder.append(imageRes);
        builder.append(')');
        return builder.toString();
    }

    public OnboardingItem(int imageRes) {
        this.imageRes = imageRes;
    }

    /**
     * Two items built with the same resource id compare equal, matching hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OnboardingItem) {
                OnboardingItem other = (OnboardingItem) obj;
                if (this.imageRes != other.imageRes)
                    return false;
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(imageRes);
    }
}
