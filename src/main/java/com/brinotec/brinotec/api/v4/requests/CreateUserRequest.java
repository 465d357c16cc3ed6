/*
 * Builds the immutable body for user sign-up. Callers stage values on the nested Builder, and
 * build copies each one into the final fields in a single step. Jackson serializes through the
 * getters with snake_case names, so firstName goes out as "first_name" and isAcceptedTerms as
 * "accepted_terms". Role and goals use the lowercase values of their enums.
 */
package com.brinotec.brinotec.api.v4.requests;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.brinotec.brinotec.api.v4.models.UserGoal;
import com.brinotec.brinotec.api.v4.models.UserRole;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class CreateUserRequest {

    private final UserRole role;
    private final List<UserGoal> goals;
    private final String password;
    private final String locale;
    private final String email;
    private final String firstName;
    private final String lastName;
    private final String phoneNumber;
    private final String organisationName;
    private final boolean acceptedNewsletter;
    private final boolean acceptedTerms;
    /**
     * Map keys are written as given, because the snake_case strategy renames properties, not map
     * keys.
     */
    private final Map<String, String> deepLinkParams;

    /**
     * Copies references, not contents. The goals list and deepLinkParams map are the same objects
     * the builder holds, so changing them after build also changes this request.
     */
    private CreateUserRequest(Builder builder) {
        role = builder.role;
        goals = builder.goals;
        password = builder.password;
        locale = builder.locale;
        email = builder.email;
        firstName = builder.firstName;
        lastName = builder.lastName;
        phoneNumber = builder.phoneNumber;
        organisationName = builder.organisationName;
        acceptedNewsletter = builder.acceptedNewsletter;
        acceptedTerms = builder.acceptedTerms;
        deepLinkParams = builder.deepLinkParams;
    }

    public UserRole getRole() {
        return role;
    }

    public List<UserGoal> getGoals() {
        return goals;
    }

    public String getPassword() {
        return password;
    }

    public String getLocale() {
        return locale;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getOrganisationName() {
        return organisationName;
    }

    public boolean isAcceptedNewsletter() {
        return acceptedNewsletter;
    }

    public boolean isAcceptedTerms() {
        return acceptedTerms;
    }

    public Map<String, String> getDeepLinkParams() {
        return deepLinkParams;
    }

    public static class Builder {

        /**
         * Role, password, names, email, phone, organisation and deepLinkParams stay null until
         * set. Build checks none of them.
         */
        private UserRole role;
        /**
         * Starts as an empty list, so unset goals serialize as an empty array rather than null.
         * Passing null to goals replaces the list with null.
         */
        private List<UserGoal> goals = new ArrayList<>();
        private String password;
        /**
         * Default locale sent when locale is never called.
         */
        private String locale = "EN";
        private String email;
        private String firstName;
        private String lastName;
        private String phoneNumber;
        private String organisationName;
        /**
         * Primitive flags default to false, so an unset consent is sent as false.
         */
        private boolean acceptedNewsletter;
        private boolean acceptedTerms;
        private Map<String, String> deepLinkParams;

        /**
         * Each setter returns this so calls can be chained, and a later call for the same field
         * overwrites the earlier value.
         */
        public Builder role(UserRole role) {
            this.role = role;
            return this;
        }

        public Builder goals(List<UserGoal> goals) {
            this.goals = goals;
            return this;
        }

        public Builder password(String password) {
            this.password = password;
            return this;
        }

        public Builder locale(String locale) {
            this.locale = locale;
            return this;
        }

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public Builder firstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder phoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public Builder organisationName(String organisationName) {
            this.organisationName = organisationName;
            return this;
        }

        public Builder acceptedNewsletter(boolean acceptedNewsletter) {
            this.acceptedNewsletter = acceptedNewsletter;
            return this;
        }

        public Builder acceptedTerms(boolean acceptedTerms) {
            this.acceptedTerms = acceptedTerms;
            return this;
        }

        public Builder deepLinkParams(Map<String, String> deepLinkParams) {
            this.deepLinkParams = deepLinkParams;
            return this;
        }

        /**
         * These getters let calling code read back staged values before calling build.
         */
        public UserRole getRole() {
            return role;
        }

        public List<UserGoal> getGoals() {
            return goals;
        }

        public String getPassword() {
            return password;
        }

        public String getLocale() {
            return locale;
        }

        public String getEmail() {
            return email;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getOrganisationName() {
            return organisationName;
        }

        public boolean isAcceptedNewsletter() {
            return acceptedNewsletter;
        }

        public boolean isAcceptedTerms() {
            return acceptedTerms;
        }

        public Map<String, String> getDeepLinkParams() {
            return deepLinkParams;
        }

        /**
         * Each call makes a new request from the builder's current values. One builder can yield
         * several requests, and they all share the same goals list and map.
         */
        public CreateUserRequest build() {
            return new CreateUserRequest(this);
        }
    }
}
