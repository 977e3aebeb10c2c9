package com.tortevo.mobile.egym.registration.navigation

/** The default [IEGymLinkingRegistrationStartNavigation]. */
class EGymLinkingRegistrationStartNavigation : IEGymLinkingRegistrationStartNavigation
