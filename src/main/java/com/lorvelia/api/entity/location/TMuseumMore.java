package com.lorvelia.api.entity.location;

/**
 * One hall of the "more cities" list: its name, "city·hall", and its coordinates, as a city's hall has them.
 */
public class TMuseumMore extends TLocation {
}
