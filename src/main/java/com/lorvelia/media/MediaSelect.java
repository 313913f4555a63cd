/*
 * Creates one MediaFacadeImp on the first call and returns that same instance afterwards.
 */
package com.lorvelia.media;

public class MediaSelect {

    private static MediaFacade mediaFacade;

    public static MediaFacade getMediaFacade(){
        if(mediaFacade == null){
            mediaFacade = new MediaFacadeImp();
        }
        return mediaFacade;
    }

}
