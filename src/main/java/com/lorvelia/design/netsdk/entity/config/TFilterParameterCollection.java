package com.lorvelia.design.netsdk.entity.config;

/**
 * The data of a designer API answer (see the API class that names it); its fields come with the
 * screens that read them.
 */
public class TFilterParameterCollection {
}
