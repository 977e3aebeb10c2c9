package com.tortevo.mobile.guest_mode.model

/** Whether the signed-in user is a club member or a guest. */
enum class UserMembershipType {
    MEMBER,
    GUEST
}
