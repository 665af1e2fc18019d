// Stand-in for Firebase ML Kit vision (com.google.firebase:firebase-ml-vision, package
// com.google.firebase.ml.vision.barcode), which this build cannot get from any registry it
// reaches. It provides only the type FirebaseVisionBarcode, which the app uses as a type argument
// (List<FirebaseVisionBarcode>); it has no members.
package com.google.firebase.ml.vision.barcode;

public class FirebaseVisionBarcode {
}
