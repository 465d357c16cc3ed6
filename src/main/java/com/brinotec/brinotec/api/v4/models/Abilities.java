/*
 * Turns a JSON array of snake_case ability names into a set of AbilityPack values, which support
 * then checks for membership.
 */
package com.brinotec.brinotec.api.v4.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.brinotec.brinotec.framework.api.AbilityPack;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class Abilities {
    private final Set<AbilityPack> abilityPackSet;

    /**
     * The set is kept as given, not copied, so later changes to it show through support.
     */
    public Abilities(Set<AbilityPack> abilityPackSet) {
        this.abilityPackSet = abilityPackSet;
    }

    /**
     * Jackson passes the whole JSON array here. Names that fromSnakeCaseOrNull cannot map are
     * skipped, and repeated names collapse into one EnumSet entry. A null list throws
     * NullPointerException in the loop.
     */
    @JsonCreator
    public static Abilities fromJson(List<String> abilities) {
        Set<AbilityPack> abilityPackSet = EnumSet.noneOf(AbilityPack.class);

        for (String ability : abilities) {
            AbilityPack abilityPack = AbilityPack.fromSnakeCaseOrNull(ability);
            if (abilityPack != null) {
                abilityPackSet.add(abilityPack);
            }
        }

        return new Abilities(abilityPackSet);
    }

    public boolean support(AbilityPack abilityPack) {
        return abilityPackSet.contains(abilityPack);
    }
}
