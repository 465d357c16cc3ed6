/*
 * Builds the body for a user update. The nested Builder stages optional values, and build copies
 * them into final fields. Jackson names those fields in snake_case, e.g. countryCode as
 * "country_code" and acceptedPrivacyPolicy as "accepted_privacy_policy".
 */
package com.brinotec.brinotec.api.v4.requests;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.brinotec.brinotec.api.v4.models.UserGoal;

import java.util.List;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class UpdateUserRequest {

    private final String email;
    /**
     * Role is a plain String here, so it is sent exactly as passed, without the lowercase
     * conversion that UserRole applies in CreateUserRequest.
     */
    private final String role;
    private final List<UserGoal> goals;
    private final String phoneNumber;
    private final String firstName;
    private final String lastName;
    private final String company;
    /**
     * These flags are boxed Booleans, unlike the primitive flags in the create and device
     * requests. They stay null when unset, so "not set" can be told apart from false.
     */
    private final Boolean acceptedNewsletter;
    private final Boolean acceptedPrivacyPolicy;
    private final String countryCode;

    private UpdateUserRequest(Builder builder) {
        email = builder.email;
        role = builder.role;
        // The goals list is shared by reference with the builder and the caller, not copied.
        goals = builder.goals;
        phoneNumber = builder.phoneNumber;
        firstName = builder.firstName;
        lastName = builder.lastName;
        company = builder.company;
        acceptedNewsletter = builder.acceptedNewsletter;
        acceptedPrivacyPolicy = builder.acceptedPrivacyPolicy;
        countryCode = builder.countryCode;
    }

    public String getEmail() {
        return email;
    }

    public String getRole() {
        return role;
    }

    public List<UserGoal> getGoals() {
        return goals;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCompany() {
        return company;
    }

    /**
     * Returns null when the builder never set the flag, so callers must not unbox it blindly.
     */
    public Boolean isAcceptedNewsletter() {
        return acceptedNewsletter;
    }

    public Boolean isAcceptedPrivacyPolicy() {
        return acceptedPrivacyPolicy;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public static class Builder {
        /**
         * Every builder field, including goals, starts as null. There are no defaults, so only the
         * values a caller sets are non-null in the built request.
         */
        private String email;
        private String role;
        private List<UserGoal> goals;
        private String phoneNumber;
        private String firstName;
        private String lastName;
        private String company;
        private Boolean acceptedNewsletter;
        private Boolean acceptedPrivacyPolicy;
        private String countryCode;

        public Builder() {
        }

        /**
         * Setters return the builder for chaining, and calling one twice keeps the last value.
         */
        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public Builder role(String role) {
            this.role = role;
            return this;
        }

        public Builder goals(List<UserGoal> goals) {
            this.goals = goals;
            return this;
        }

        public Builder phoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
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

        public Builder company(String company) {
            this.company = company;
            return this;
        }

        public Builder acceptedNewsletter(Boolean acceptedNewsletter) {
            this.acceptedNewsletter = acceptedNewsletter;
            return this;
        }

        public Builder acceptedPrivacyPolicy(Boolean acceptedPrivacyPolicy) {
            this.acceptedPrivacyPolicy = acceptedPrivacyPolicy;
            return this;
        }
        public Builder countryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        /**
         * Creates a new request from the current builder values without checks, so any combination
         * is accepted, including no values at all.
         */
        public UpdateUserRequest build() {
            return new UpdateUserRequest(this);
        }
    }

}
