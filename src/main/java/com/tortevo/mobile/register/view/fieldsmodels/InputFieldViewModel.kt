package com.tortevo.mobile.register.view.fieldsmodels

/**
 * One read-only form row: the label above and the value below (view_form_textinput_field_db).
 */
class InputFieldViewModel(val label: String, val value: String?)
