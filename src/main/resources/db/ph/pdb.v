vegetable,VEJ-tuh-buhl
very,VER-ee
village,VIL-ij
visit,VIZ-it
voice,voys
