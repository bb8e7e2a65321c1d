/*
 * Enumerates five onboarding steps; their declaration order fixes their ordinal() values.
 */
package app.factories.onboarding;

public enum OnboardingStep {
  DASHBOARD, WELCOME, SET_PIN, CHECK_PIN, GDPR
}
