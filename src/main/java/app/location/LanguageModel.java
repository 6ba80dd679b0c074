/*
 * Value type that pairs a language's display name with its code, with equality and hashing over
 * both fields so lists and sets treat equal pairs as the same.
 */
package app.location;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageModel {
    public final String code;
    public final String name;

    public LanguageModel(String name, String code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageModel)) {
            return false;
        }
        LanguageModel languageModel = (LanguageModel) obj;
        return Intrinsics.areEqual(this.name, languageModel.name) && Intrinsics.areEqual(this.code, languageModel.code);
    }

    @Override
    public final int hashCode() {
        // Computed as code.hashCode() + 31 * name.hashCode(); both fields must be non-null here,
        // since each hashCode call is made directly on them.
        return this.code.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed text starts with LanguagesModel, which is the form that appears in logs.
        return "LanguagesModel(name=" + this.name + ", code=" + this.code + ")";
    }
}
