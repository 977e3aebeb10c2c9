package com.tortevo.mobile.egym.registration.navigation

/** Starts the EGym account linking registration. */
interface IEGymLinkingRegistrationStartNavigation
