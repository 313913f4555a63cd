package com.lorvelia.api.entity.brackgroud;

/** The answer to a signed company's sign-up; the screens read nothing of it but its arrival. */
public class TStatue {
}
