package com.lorvelia.housekeeper.welnovik.pk;

import java.io.Serializable;

/** The answer of the PK case sign-up query: the route of the QR code page that the dialog shows. */
public class TPKFabiaoBean implements Serializable {
    public String qrCodeRoute;
}
